// Stand-in for the app's PHP server (driver.php API and the splash api.php), for local runs: data kept in memory, loaded from the data file.
const http=require('http'),fs=require('fs'),path=require('path');
const file=process.argv[2]||path.join(__dirname,'data.json'),root=path.dirname(path.resolve(file));
const D=JSON.parse(fs.readFileSync(file,'utf8'));
const nextId=a=>a.reduce((m,x)=>Math.max(m,x.id),0)+1;
const now=()=>{const d=new Date(),p=n=>String(n).padStart(2,'0');return `${d.getFullYear()}-${p(d.getMonth()+1)}-${p(d.getDate())} ${p(d.getHours())}:${p(d.getMinutes())}:${p(d.getSeconds())}`};
const ok=data=>({status:1,message:'',data}),no=message=>({status:0,message});
const byNew=(a,b)=>b.add_time.localeCompare(a.add_time)||b.id-a.id;
const api={
doRegist(q){
if(D.users.some(u=>u.phone===q.get('phone')))return no('该手机号已注册');
D.users.push({id:nextId(D.users),phone:q.get('phone'),password:q.get('password'),name:q.get('name'),idCard:q.get('idCard'),avatar:'placeholder.png',jiazhao:'placeholder.png',chepai:'placeholder.png'});
return ok('');},
doLogin(q){
const u=D.users.find(u=>u.phone===q.get('phone')&&u.password===q.get('password'));
if(!u)return no('手机号或密码错误');
const{password,...r}=u;return ok(r);},
doPush(q){
const g=k=>q.get(k)||'';
D.posts.push({id:nextId(D.posts),user_id:+g('userId'),name:g('name'),age:+g('age'),sex:g('sex'),province:g('province'),address:g('address'),lose_time:g('loseTime'),des:g('des'),reason:g('reason'),remark:g('remark'),state:-10,add_time:now()});
return ok('');},
getHomePushList(q){
const p=Math.max(1,+q.get('page')||1);
return ok(D.posts.filter(x=>x.state==10).sort(byNew).slice((p-1)*10,p*10));},
getPushList(q){
return ok(D.posts.filter(x=>x.user_id==q.get('userId')&&x.state==q.get('state')).sort(byNew));},
doKey(q){
D.keys.push({id:nextId(D.keys),push_id:+q.get('pushId'),user_id:+q.get('userId'),remark:q.get('remark')||'',phone:q.get('phone')||'',add_time:now()});
return ok('');},
getKeyList(q){
return ok(D.keys.filter(k=>k.push_id==q.get('pushId')).map(k=>{const u=D.users.find(u=>u.id==k.user_id)||{};
return{id:k.id,push_id:k.push_id,user_id:k.user_id,name:u.name||'',phone:k.phone,remark:k.remark,avatar:u.avatar||'',add_time:k.add_time}}));},
getMyBaojiaList(q){
const ids=new Set(D.keys.filter(k=>k.user_id==q.get('driverId')).map(k=>k.push_id));
return ok(D.posts.filter(x=>ids.has(x.id)).sort(byNew));}
};
const json=(res,o)=>{res.writeHead(200,{'Content-Type':'application/json; charset=utf-8'});res.end(JSON.stringify(o))};
const types={'.html':'text/html; charset=utf-8','.png':'image/png'};
http.createServer((req,res)=>{
const u=new URL(req.url,'http://x');let body='';
req.on('data',c=>body+=c).on('end',()=>{
const q=new URLSearchParams(u.search);
for(const[k,v]of new URLSearchParams(body))q.set(k,v);
const p=u.pathname;
if(req.method==='POST'&&p==='/lottery/back/api.php')return json(res,D.launch);
if(p.startsWith('/driver.php/')){const m=p.slice(12).match(/^Xunqin\/(\w+)$/),f=m&&api.hasOwnProperty(m[1])&&api[m[1]];return json(res,f?f(q):no('未知接口'))}
let fp;try{fp=path.join(root,decodeURIComponent(p))}catch{fp=''}
if(req.method!=='GET'||!fp.startsWith(root+path.sep))return res.writeHead(404).end();
fs.readFile(fp,(e,b)=>{if(e)return res.writeHead(404).end();
res.writeHead(200,{'Content-Type':types[path.extname(fp)]||'application/octet-stream'});res.end(b)});
});
}).listen(+process.env.PORT||3745,'127.0.0.1');
